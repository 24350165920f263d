/*
 * Tests the starter end to end. The four pool builders must apply the pool map and must prefer
 * explicit connection details over the properties' own URL. The delegator must build a MyBatis
 * factory whose database id comes from the provider, and must honour the per-call executor type.
 * The provider bean must also disappear when its enable flag is false.
 */
package cn.branonix.springstarter.mybatisdelegator.composer;

import static org.assertj.core.api.Assertions.assertThat;

import cn.branonix.springstarter.datasourcebuilder.property.*;
import cn.branonix.springstarter.mybatisprovider.MybatisProviderAutoConfiguration;

import java.util.Map;

import javax.sql.DataSource;

import org.apache.ibatis.session.ExecutorType;
import org.junit.jupiter.api.Test;
import org.mybatis.spring.boot.autoconfigure.MybatisProperties;
import org.springframework.boot.autoconfigure.AutoConfigurations;
import org.springframework.boot.autoconfigure.jdbc.*;
import org.springframework.boot.test.context.runner.ApplicationContextRunner;

class SpringStarterTest {

    static <T extends AbstractDataSourceProperties> T properties(T properties) {
        properties.setUrl("jdbc:h2:mem:a");
        // Each pool's own key for its maximum size is listed, all set to 3. The binder only sets
        // properties the target actually has, so this one map serves all four builders.
        properties.setPool(Map.of("maximum-pool-size", "3", "max-active", "3", "max-pool-size", "3", "pool-max-size", "3"));
        return properties;
    }

    @Test
    void buildersApplyPoolSettingsAndPreferConnectionDetails() {
        assertThat(HikariDataSourceBuilder.buildDataSource(properties(new HikariDataSourceProperties()), null).getMaximumPoolSize()).isEqualTo(3);
        assertThat(C3p0DataSourceBuilder.buildDataSource(properties(new C3p0DataSourceProperties()), null).getMaxPoolSize()).isEqualTo(3);
        assertThat(ViburDataSourceBuilder.buildDataSource(properties(new ViburDataSourceProperties()), null)).hasFieldOrPropertyWithValue("poolMaxSize", 3);
        var details = new DataSourceProperties();
        details.setUrl("jdbc:h2:mem:b");
        assertThat(TomcatDataSourceBuilder.buildDataSource(properties(new TomcatDataSourceProperties()), JdbcConfigurationUtils.connectionDetails(details)))
                .hasFieldOrPropertyWithValue("maxActive", 3).hasFieldOrPropertyWithValue("url", "jdbc:h2:mem:b");
    }

    @Test
    void delegatorUsesTheProviderUnlessDisabled() {
        var runner = new ApplicationContextRunner().withConfiguration(AutoConfigurations.of(DataSourceAutoConfiguration.class,
                MybatisConfigurationComposer.class, MybatisProviderAutoConfiguration.class));
        runner.run(context -> {
            var properties = new MybatisProperties();
            properties.setExecutorType(ExecutorType.BATCH);
            var delegator = context.getBean(MybatisConfigurationDelegator.class);
            var factory = delegator.sqlSessionFactory(context.getBean(DataSource.class), properties);
            // The database id is set only through the provider bean, so h2 here shows the provider
            // reached the composer's DatabaseIdProvider.
            assertThat(factory.getConfiguration().getDatabaseId()).isEqualTo("h2");
            // BATCH is set only on these per-call properties, so the template's executor type
            // shows that they, not some bound set, were used.
            assertThat(delegator.sqlSessionTemplate(factory, properties).getExecutorType()).isEqualTo(ExecutorType.BATCH);
        });
        // With the flag false, the conditional leaves out the provider configuration, so no
        // databaseIdProvider bean exists.
        runner.withPropertyValues("spring.mybatis-provider.enabled=false").run(context -> assertThat(context).doesNotHaveBean("databaseIdProvider"));
    }
}
