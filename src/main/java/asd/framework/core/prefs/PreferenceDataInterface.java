/*
 * Declares the contract for a preference entry: it exposes a SharedPreferences source, a key,
 * name, expected and default values, and read and write methods, with variants that take extra
 * args alongside ones that do not. The nested unchecked exception builds a message naming the
 * entry's key and, when known, the expected and actual types.
 */
package asd.framework.core.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public interface PreferenceDataInterface {
	public SharedPreferences getPreferences(Context context);

	public String getKey();

	public String getName();

	public Object getExpectedValue();

	public Object getDefaultValue();

	public String formatKey(Object... args);

	public Object readDefault(Context context);

	public Object fetch(Context context, Object def, Object... args);

	public Object get(Context context, Object def);

	public void put(Context context, Object value, Object... args);

	public void set(Context context, Object value);

	/**
	 * Unchecked, so preference reads and writes can throw it without declaring it.
	 */
	public static class TypeMismatchException extends RuntimeException {

		public TypeMismatchException(
				final PreferenceDataInterface preferenceData) {
			// Passing no type leaves out the ", got …" part of the message.
			this(preferenceData, null);
		}

		public TypeMismatchException(
				final PreferenceDataInterface preferenceData, final Class type) {
			super(buildMessage(preferenceData, type));
		}

		private static String buildMessage(
				final PreferenceDataInterface preferenceData, final Class type) {
			final StringBuilder builder = new StringBuilder();
			builder.append("Wrong type used for \"");
			builder.append(preferenceData.getKey());
			builder.append("\"");
			String postfix = "";
			// Type information is added only when an expected value exists; for key "foo", a
			// Boolean expected value and type String, the message reads: Wrong type used for
			// "foo": expected java.lang.Boolean, got java.lang.String. Without an expected value
			// the message ends after the quoted key and type is ignored.
			if (preferenceData.getExpectedValue() != null) {
				builder.append(": expected ");
				builder.append(preferenceData.getExpectedValue().getClass()
						.getName());
				if (type != null) {
					postfix = ", got " + type.getName();
				}
				builder.append(postfix);
			}
			return builder.toString();
		}
	}
}
