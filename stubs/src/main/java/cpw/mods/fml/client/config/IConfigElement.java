// Part of the stand-in for Minecraft/Forge (not the real game): one entry (a value or a category) of a config screen
package cpw.mods.fml.client.config;

import java.util.List;

public interface IConfigElement<T>
{
	String getName();

	String getComment();

	List<IConfigElement> getChildElements();

	/** Stand-in: the value's kind, "boolean", "integer", "double", "string" or "category". */
	String getTypeName();

	Object get();

	void set(T value);

	Object getMinValue();

	Object getMaxValue();
}
