package net.opentrends.openframe.services.i18n;

import java.util.Locale;

import org.springframework.context.support.ResourceBundleMessageSource;

/** Stand-in del servei i18n d'openFrame, no servit: missatges de Spring. */
public class I18nService extends ResourceBundleMessageSource {

	public String getMessage(String clau, Object... arguments) {
		return getMessage(clau, arguments, Locale.getDefault());
	}
}
