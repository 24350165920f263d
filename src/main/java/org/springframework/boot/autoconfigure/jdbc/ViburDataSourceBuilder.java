/*
 * Builds a Vibur connection pool from Vibur properties. It resolves the connection details,
 * creates the pool, and applies the properties before returning it to the caller.
 */
package org.springframework.boot.autoconfigure.jdbc;

import cn.branonix.springstarter.datasourcebuilder.property.ViburDataSourceProperties;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import org.vibur.dbcp.ViburDBCPDataSource;
import org.vibur.dbcp.ViburDataSource;

public abstract class ViburDataSourceBuilder extends AbstractDataSourceBuilder {
	public static ViburDataSource buildDataSource(@Nonnull ViburDataSourceProperties dataSourceProperties, @Nullable JdbcConnectionDetails connectionDetails) {
		connectionDetails = (connectionDetails != null) ? connectionDetails : JdbcConfigurationUtils.connectionDetails(dataSourceProperties);
		// The concrete ViburDBCPDataSource class is requested here, while the method returns it as
		// the ViburDataSource type.
		ViburDataSource dataSource = JdbcConfigurationUtils.createDataSource(connectionDetails, ViburDBCPDataSource.class, null);
		setDataSourceProperties(dataSource, dataSourceProperties);
		return dataSource;
	}

}
