/*
 * Builds MyBatis session factories and templates from MybatisProperties passed in by the caller
 * instead of one bound set. It does this by creating a new MybatisAutoConfiguration on each call.
 * The injected providers and the resource loader are shared by every call, and only the properties
 * vary. Because each call builds its own configuration object, a factory and the template made
 * from it come from separate instances that are fed the same properties.
 */
package cn.branonix.springstarter.mybatisdelegator.composer;

import java.util.List;

import javax.sql.DataSource;

import lombok.RequiredArgsConstructor;

import org.apache.ibatis.mapping.DatabaseIdProvider;
import org.apache.ibatis.plugin.Interceptor;
import org.apache.ibatis.scripting.LanguageDriver;
import org.apache.ibatis.session.SqlSessionFactory;
import org.apache.ibatis.type.TypeHandler;
import org.mybatis.spring.SqlSessionTemplate;
import org.mybatis.spring.boot.autoconfigure.ConfigurationCustomizer;
import org.mybatis.spring.boot.autoconfigure.MybatisAutoConfiguration;
import org.mybatis.spring.boot.autoconfigure.MybatisProperties;
import org.mybatis.spring.boot.autoconfigure.SqlSessionFactoryBeanCustomizer;
import org.springframework.beans.factory.ObjectProvider;
import org.springframework.boot.autoconfigure.AutoConfiguration;
import org.springframework.core.io.ResourceLoader;

@AutoConfiguration
@RequiredArgsConstructor
public class MybatisConfigurationComposer implements MybatisConfigurationDelegator {

    /**
     * Each dependency is held as an ObjectProvider and handed on unresolved, so an absent bean
     * does not stop this class from being created.
     */
    private final ObjectProvider<Interceptor[]> interceptors;
    private final ObjectProvider<TypeHandler[]> typeHandlers;
    private final ObjectProvider<LanguageDriver[]> languageDrivers;
    private final ResourceLoader resourceLoader;
    private final ObjectProvider<DatabaseIdProvider> databaseIdProvider;
    private final ObjectProvider<List<ConfigurationCustomizer>> configurationCustomizers;
    private final ObjectProvider<List<SqlSessionFactoryBeanCustomizer>> sqlSessionFactoryBeanCustomizers;

    @Override
    public SqlSessionFactory sqlSessionFactory(DataSource dataSource, MybatisProperties mybatisProperties) throws Exception {
        // Any exception from building the factory, such as a bad mapper location, reaches the
        // caller unchanged.
        return autoConfiguration(mybatisProperties).sqlSessionFactory(dataSource);
    }

    @Override
    public SqlSessionTemplate sqlSessionTemplate(SqlSessionFactory sqlSessionFactory, MybatisProperties mybatisProperties) {
        return autoConfiguration(mybatisProperties).sqlSessionTemplate(sqlSessionFactory);
    }

    /**
     * Each call returns a new instance, so the state of one built factory never leaks into the
     * next.
     */
    private MybatisAutoConfiguration autoConfiguration(MybatisProperties mybatisProperties) {
        MybatisAutoConfiguration autoConfiguration = new MybatisAutoConfiguration(mybatisProperties, interceptors, typeHandlers,
                languageDrivers, resourceLoader, databaseIdProvider, configurationCustomizers, sqlSessionFactoryBeanCustomizers);
        // The instance is built outside the container, so the container never runs the library's
        // post-construction step on it; it has to be invoked by hand here before the instance is
        // used.
        autoConfiguration.afterPropertiesSet();
        return autoConfiguration;
    }
}
