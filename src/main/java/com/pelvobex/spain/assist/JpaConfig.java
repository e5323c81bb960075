/*
 * Enables Spring Data JPA repositories in the repository package and registers classes in the
 * entity package as persistent entities.
 */
package com.pelvobex.spain.assist;

import org.springframework.boot.autoconfigure.domain.EntityScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.data.jpa.repository.config.EnableJpaRepositories;

@Configuration
@EnableJpaRepositories(basePackages = "com.pelvobex.spain.assist.repository")
@EntityScan(basePackages = "com.pelvobex.spain.assist.entity")
public class JpaConfig {}
