/*
 * Registers a VendorDatabaseIdProvider whose properties are loaded from the file named by
 * MybatisProviderProperties.getConfigFile. The bean is created when
 * spring.mybatis-provider.enabled is true or absent, and it is left out only when the property is
 * set otherwise.
 */
package cn.branonix.springstarter.mybatisprovider;

import cn.branonix.springstarter.mybatisprovider.property.MybatisProviderProperties;

import org.apache.ibatis.mapping.VendorDatabaseIdProvider;
import org.springframework.boot.autoconfigure.AutoConfiguration;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.core.io.ResourceLoader;
import org.springframework.core.io.support.PropertiesLoaderUtils;

@AutoConfiguration
@EnableConfigurationProperties(MybatisProviderProperties.class)
@ConditionalOnProperty(name = "spring.mybatis-provider.enabled", matchIfMissing = true)
public class MybatisProviderAutoConfiguration {

    @Bean
    public VendorDatabaseIdProvider databaseIdProvider(MybatisProviderProperties properties, ResourceLoader resourceLoader) throws Exception {
        VendorDatabaseIdProvider provider = new VendorDatabaseIdProvider();
        // The resource is resolved through the context's ResourceLoader, so the configured name
        // follows Spring resource syntax. If the file cannot be read, loadProperties throws, and
        // the bean, and with it context start-up, fails.
        provider.setProperties(PropertiesLoaderUtils.loadProperties(resourceLoader.getResource(properties.getConfigFile())));
        return provider;
    }

}
