/*
 * Boots the report service as a Spring Boot application through BladeApplication, under the
 * application name custom-report.
 */
package com.drarara.custom.report;

import org.springblade.core.launch.BladeApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * 报表服务启动类
 */
@SpringBootApplication
public class CustomReportApplication {

	public static void main(String[] args) {
		BladeApplication.run("custom-report", CustomReportApplication.class, args);
	}

}
