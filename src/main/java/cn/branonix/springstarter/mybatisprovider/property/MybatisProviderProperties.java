/*
 * Binds settings under the spring.mybatis-provider prefix into a bean whose getters, setters and
 * toString are generated by Lombok.
 */
package cn.branonix.springstarter.mybatisprovider.property;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.springframework.boot.context.properties.ConfigurationProperties;

@Getter
@Setter
@ToString
@ConfigurationProperties(prefix = "spring.mybatis-provider")
public class MybatisProviderProperties {

    /**
     * Defaults to true when the property is not configured.
     */
    private Boolean enabled = true;

    /**
     * Defaults to a classpath resource path.
     */
    private String configFile = "classpath:/META-INF/mybatis/database-id-provider.xml";

}
