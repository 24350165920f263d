/*
 * Adds nothing to AbstractDataSourceProperties; a distinct properties type for C3p0 pools.
 */
package cn.branonix.springstarter.datasourcebuilder.property;

public class C3p0DataSourceProperties extends AbstractDataSourceProperties {
}
