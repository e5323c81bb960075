package com.pelvobex.spain.assist;

import com.pelvobex.spain.assist.constant.Constant;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.task.TaskExecutorBuilder;
import org.springframework.context.annotation.Bean;
import org.springframework.scheduling.annotation.EnableAsync;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.springframework.web.client.RestTemplate;

@SpringBootApplication
@EnableAsync(proxyTargetClass = true)
public class AssistApplication {

	public static void main(String[] args) {
		SpringApplication.run(AssistApplication.class, args);
	}

	@Bean
	public RestTemplate restTemplate() {
		return new RestTemplate();
	}

	/** The executor that EventService's @Async("threadPoolExecutor") sends run on. */
	@Bean
	public ThreadPoolTaskExecutor threadPoolExecutor(TaskExecutorBuilder builder) {
		return builder.threadNamePrefix(Constant.NAME_THREADPOOL).build();
	}

}
