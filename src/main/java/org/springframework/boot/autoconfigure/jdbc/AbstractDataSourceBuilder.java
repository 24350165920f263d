/*
 * Copies the pool map onto a pool object that already exists, using Spring Boot's Binder. Keys
 * written in relaxed form, such as maximum-pool-size, reach the matching setter. Binding at the
 * empty root name treats every map key as a top-level property of the target.
 */
package org.springframework.boot.autoconfigure.jdbc;

import cn.branonix.springstarter.datasourcebuilder.property.AbstractDataSourceProperties;

import org.springframework.boot.context.properties.bind.Bindable;
import org.springframework.boot.context.properties.bind.Binder;
import org.springframework.boot.context.properties.source.MapConfigurationPropertySource;

public abstract class AbstractDataSourceBuilder {
	protected static void setDataSourceProperties(Object dataSource, AbstractDataSourceProperties dataSourceProperties) {
		new Binder(new MapConfigurationPropertySource(dataSourceProperties.getPool())).bind("", Bindable.ofInstance(dataSource));
	}
}
