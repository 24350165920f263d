/*
 * Contract for building MyBatis session objects from a DataSource and MybatisProperties; the
 * factory returned by sqlSessionFactory is the input sqlSessionTemplate needs.
 */
package cn.branonix.springstarter.mybatisdelegator.composer;

import jakarta.annotation.Nonnull;

import javax.sql.DataSource;

import org.apache.ibatis.session.SqlSessionFactory;
import org.mybatis.spring.SqlSessionTemplate;
import org.mybatis.spring.boot.autoconfigure.MybatisProperties;

public interface MybatisConfigurationDelegator {
    /**
     * Declared to throw Exception, so callers must handle any checked failure.
     */
    SqlSessionFactory sqlSessionFactory(@Nonnull DataSource dataSource, @Nonnull MybatisProperties mybatisProperties) throws Exception;

    SqlSessionTemplate sqlSessionTemplate(@Nonnull SqlSessionFactory sqlSessionFactory, @Nonnull MybatisProperties mybatisProperties);
}
