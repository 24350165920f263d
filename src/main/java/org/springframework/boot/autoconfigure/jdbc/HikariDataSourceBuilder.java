/*
 * Creates a HikariDataSource in three steps: choose the connection details, create the pool class
 * through JdbcConfigurationUtils, then apply the Hikari properties through the inherited helper.
 */
package org.springframework.boot.autoconfigure.jdbc;

import cn.branonix.springstarter.datasourcebuilder.property.HikariDataSourceProperties;

import com.zaxxer.hikari.HikariDataSource;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

public abstract class HikariDataSourceBuilder extends AbstractDataSourceBuilder {
	public static HikariDataSource buildDataSource(@Nonnull HikariDataSourceProperties dataSourceProperties, @Nullable JdbcConnectionDetails connectionDetails) {
		connectionDetails = (connectionDetails != null) ? connectionDetails : JdbcConfigurationUtils.connectionDetails(dataSourceProperties);
		HikariDataSource dataSource = JdbcConfigurationUtils.createDataSource(connectionDetails, HikariDataSource.class, null);
		// The properties are applied only after the pool exists, so they act on the instance that
		// was built from the connection details.
		setDataSourceProperties(dataSource, dataSourceProperties);
		return dataSource;
	}

}
