// Part of the stand-in for Minecraft/Forge (not the real game): one entry (a value or a category) of a config screen
package cpw.mods.fml.client.config;

import java.util.List;

public interface IConfigElement<T>
{
	boolean isProperty();

	String getName();

	String getQualifiedName();

	String getLanguageKey();

	String getComment();

	List<IConfigElement> getChildElements();

	/** Stand-in: the value's kind, "boolean", "integer", "double", "string" or "category". */
	String getTypeName();

	Object get();

	Object getDefault();

	void set(T value);

	void setToDefault();

	boolean isDefault();

	Object getMinValue();

	Object getMaxValue();

	boolean requiresWorldRestart();

	boolean requiresMcRestart();
}
