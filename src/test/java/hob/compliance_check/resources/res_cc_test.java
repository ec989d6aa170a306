package hob.compliance_check.resources;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Locale;

import org.junit.jupiter.api.Test;

class res_cc_test {

	@Test
	void german_gives_the_german_texts() {
		assertEquals("Compliance Check \"{0}\" fehlgeschlagen.",
				res_cc.getResourceBundle("hob.compliance_check.resources.res_cc", Locale.GERMAN).getString("d"));
	}

	@Test
	void language_without_bundle_falls_back_to_default_language_then_english() {
		Locale dsl_default = Locale.getDefault();
		try {
			// French is missing and German is the default language: the German texts
			Locale.setDefault(Locale.GERMAN);
			assertEquals("Compliance Check \"{0}\" fehlgeschlagen.",
					res_cc.getResourceBundle("hob.compliance_check.resources.res_cc", Locale.FRENCH).getString("d"));

			// Italian is missing and is itself the default language: the English texts
			Locale.setDefault(Locale.ITALIAN);
			assertEquals("Compliance Check \"{0}\" failed.",
					res_cc.getResourceBundle("hob.compliance_check.resources.res_cc", Locale.ITALIAN).getString("d"));
		} finally {
			Locale.setDefault(dsl_default);
		}
	}
}
