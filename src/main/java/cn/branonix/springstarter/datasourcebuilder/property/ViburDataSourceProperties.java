/*
 * Adds nothing to AbstractDataSourceProperties; a distinct properties type for Vibur pools.
 */
package cn.branonix.springstarter.datasourcebuilder.property;

public class ViburDataSourceProperties extends AbstractDataSourceProperties {
}
