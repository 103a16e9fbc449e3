// Part of the stand-in for Minecraft/Forge (not the real game): a config entry over a Configuration category or property
package cpw.mods.fml.client.config;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.common.config.ConfigCategory;
import net.minecraftforge.common.config.Property;

public class ConfigElement<T> implements IConfigElement<T>
{
	private final ConfigCategory category;
	private final Property property;

	public ConfigElement(ConfigCategory category)
	{
		this.category = category;
		this.property = null;
	}

	public ConfigElement(Property property)
	{
		this.category = null;
		this.property = property;
	}

	public String getName()
	{
		return property != null ? property.getName() : category.getName();
	}

	public String getComment()
	{
		// A category gives a null comment in this stub, unlike Forge, whose ConfigElement returns
		// the category's own comment.
		return property != null ? property.getComment() : null;
	}

	public List<IConfigElement> getChildElements()
	{
		List<IConfigElement> out = new ArrayList<IConfigElement>();
		if (category != null)
		{
			for (Property p : category.getOrderedValues())
			{
				out.add(new ConfigElement<Object>(p));
			}
		}
		return out;
	}

	public String getTypeName()
	{
		if (property == null) return "category";
		if (property.isBooleanValue()) return "boolean";
		if (property.isIntValue()) return "integer";
		if (property.isDoubleValue()) return "double";
		return "string";
	}

	public Object get()
	{
		return property != null ? property.getString() : null;
	}

	public void set(T value)
	{
		if (property != null) property.set(String.valueOf(value));
	}

	public Object getMinValue()
	{
		return property != null ? property.getMinValue() : null;
	}

	public Object getMaxValue()
	{
		return property != null ? property.getMaxValue() : null;
	}
}
