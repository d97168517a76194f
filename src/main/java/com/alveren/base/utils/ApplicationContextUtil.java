/*
 * Gives static code access to the Spring context: Spring hands the context to this component,
 * which keeps it in a static field for lookups by bean name.
 */
package com.alveren.base.utils;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

@Component
public class ApplicationContextUtil implements ApplicationContextAware {
	private static ApplicationContext context;

	@Override
	public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
		context = applicationContext;
	}
	public static Object getBean(String name){
		// This works only after Spring has created this component, because until then context is
		// null.
		return context.getBean(name);
	}

}
