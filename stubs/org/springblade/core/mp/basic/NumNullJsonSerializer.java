/*
 * Stand-in: no published blade-tool holds this class. Written from its one caller,
 * SearchLearningSituationParam, which names it as nullsUsing beside ToStringSerializer: a null
 * value is written as an empty string, the string form that a set value gets.
 */
package org.springblade.core.mp.basic;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

public class NumNullJsonSerializer extends JsonSerializer<Object> {

	@Override
	public void serialize(Object value, JsonGenerator gen, SerializerProvider serializers) throws IOException {
		gen.writeString("");
	}
}
