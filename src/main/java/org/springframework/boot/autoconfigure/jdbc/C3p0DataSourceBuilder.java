/*
 * Builds a c3p0 ComboPooledDataSource from starter properties. It resolves connection details
 * first, creates a pool of that class from them, and then applies the properties through the
 * inherited setDataSourceProperties.
 */
package org.springframework.boot.autoconfigure.jdbc;

import cn.branonix.springstarter.datasourcebuilder.property.C3p0DataSourceProperties;

import com.mchange.v2.c3p0.ComboPooledDataSource;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

public abstract class C3p0DataSourceBuilder extends AbstractDataSourceBuilder {
	public static ComboPooledDataSource buildDataSource(@Nonnull C3p0DataSourceProperties dataSourceProperties, @Nullable JdbcConnectionDetails connectionDetails) {
		// Details passed in by the caller take precedence; only a null argument makes them derive
		// from the same properties object.
		connectionDetails = (connectionDetails != null) ? connectionDetails : JdbcConfigurationUtils.connectionDetails(dataSourceProperties);
		ComboPooledDataSource dataSource = JdbcConfigurationUtils.createDataSource(connectionDetails, ComboPooledDataSource.class, null);
		setDataSourceProperties(dataSource, dataSourceProperties);
		return dataSource;
	}
}
