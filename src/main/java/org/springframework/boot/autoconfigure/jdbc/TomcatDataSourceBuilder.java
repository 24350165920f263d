/*
 * Produces a Tomcat JDBC pool DataSource from Tomcat-specific properties. It follows the same
 * order as the other builders: resolve connection details, create the pool, then apply the
 * properties.
 */
package org.springframework.boot.autoconfigure.jdbc;

import cn.branonix.springstarter.datasourcebuilder.property.TomcatDataSourceProperties;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

public abstract class TomcatDataSourceBuilder extends AbstractDataSourceBuilder {
	public static org.apache.tomcat.jdbc.pool.DataSource buildDataSource(@Nonnull TomcatDataSourceProperties dataSourceProperties, @Nullable JdbcConnectionDetails connectionDetails) {
		// When no details are supplied, they are derived from the properties object passed in.
		connectionDetails = (connectionDetails != null) ? connectionDetails : JdbcConfigurationUtils.connectionDetails(dataSourceProperties);
		org.apache.tomcat.jdbc.pool.DataSource dataSource = JdbcConfigurationUtils.createDataSource(connectionDetails, org.apache.tomcat.jdbc.pool.DataSource.class, null);
		setDataSourceProperties(dataSource, dataSourceProperties);
		return dataSource;
	}
}
