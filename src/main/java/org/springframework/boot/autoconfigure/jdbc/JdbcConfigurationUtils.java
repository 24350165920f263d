/*
 * Static helpers that wrap DataSourceProperties in PropertiesJdbcConnectionDetails, and that build
 * a data source of a chosen type from a set of connection details.
 */
package org.springframework.boot.autoconfigure.jdbc;

import javax.sql.DataSource;

import org.springframework.boot.jdbc.DataSourceBuilder;

public abstract class JdbcConfigurationUtils {
	public static JdbcConnectionDetails connectionDetails(DataSourceProperties properties) {
		return new PropertiesJdbcConnectionDetails(properties);
	}

	/**
	 * The cast is unchecked: if the caller picks a T other than the built type, it gets a
	 * ClassCastException at its own assignment rather than here.
	 */
	@SuppressWarnings("unchecked")
	public static <T> T createDataSource(JdbcConnectionDetails connectionDetails, Class<? extends DataSource> type, ClassLoader classLoader) {
		return (T) DataSourceBuilder.create(classLoader).type(type).driverClassName(connectionDetails.getDriverClassName())
			.url(connectionDetails.getJdbcUrl()).username(connectionDetails.getUsername()).password(connectionDetails.getPassword()).build();
	}
}
