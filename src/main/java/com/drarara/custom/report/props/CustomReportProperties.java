package com.drarara.custom.report.props;

import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * 报表服务配置
 */
@ConfigurationProperties(prefix = "custom-report")
public class CustomReportProperties {
}
