/*
 * Gives static code access to Spring's placeholder resolver by storing it in a static field when
 * Spring sets up this component; keys must be written as ${name}.
 */
package com.alveren.base.utils;

import org.springframework.context.EmbeddedValueResolverAware;
import org.springframework.stereotype.Component;
import org.springframework.util.StringValueResolver;

@Component
public class SpringPropertiesUtil implements EmbeddedValueResolverAware {
	private static StringValueResolver resolver;

	@Override
	public void setEmbeddedValueResolver(StringValueResolver stringValueResolver) {
		resolver = stringValueResolver;
	}
	public static String getPropertiesValue(String key){
		// Throws NullPointerException if called before Spring has set the resolver.
		return resolver.resolveStringValue(key);
	}

}
