/*
 * Spring configuration that enables Feign client scanning and MyBatis mapper scanning under both
 * the org.springblade and com.drarara packages, and registers CustomReportProperties so it is
 * bound from configuration properties.
 */
package com.drarara.custom.report.config;

import com.drarara.custom.report.props.CustomReportProperties;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.annotation.Configuration;

@Configuration
@EnableFeignClients({"org.springblade","com.drarara"})
@MapperScan({"org.springblade.**.mapper.**", "com.drarara.**.mapper.**"})
@EnableConfigurationProperties(CustomReportProperties.class)
public class CustomReportConfiguration {
}
