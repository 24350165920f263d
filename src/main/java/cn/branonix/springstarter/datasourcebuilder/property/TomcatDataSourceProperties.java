/*
 * Adds nothing to AbstractDataSourceProperties; a distinct properties type for Tomcat pools.
 */
package cn.branonix.springstarter.datasourcebuilder.property;

public class TomcatDataSourceProperties extends AbstractDataSourceProperties {
}
