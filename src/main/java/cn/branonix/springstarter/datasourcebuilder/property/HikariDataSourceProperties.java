/*
 * Adds nothing to AbstractDataSourceProperties; a distinct properties type for Hikari pools.
 */
package cn.branonix.springstarter.datasourcebuilder.property;

public class HikariDataSourceProperties extends AbstractDataSourceProperties {
}
