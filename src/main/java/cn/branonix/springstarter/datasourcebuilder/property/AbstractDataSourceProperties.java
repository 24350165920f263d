/*
 * Extends Spring Boot's DataSourceProperties with a free-form pool map of string settings, which
 * AbstractDataSourceBuilder binds onto a created pool object.
 */
package cn.branonix.springstarter.datasourcebuilder.property;

import java.util.HashMap;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;

import org.springframework.boot.autoconfigure.jdbc.DataSourceProperties;

@Getter
@Setter
public abstract class AbstractDataSourceProperties extends DataSourceProperties {

    private Map<String, String> pool = new HashMap<>();

}
