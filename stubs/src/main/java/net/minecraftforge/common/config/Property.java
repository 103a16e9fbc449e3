// Part of the stand-in for Minecraft/Forge (not the real game): one configuration value with its type, range and comment.
package net.minecraftforge.common.config;

public class Property
{
	public enum Type
	{
		/**
		 * Only four types, unlike Forge's Property.Type, which also has COLOR and MOD_ID.
		 */
		STRING, INTEGER, BOOLEAN, DOUBLE
	}

	private final String name;
	private final Type type;
	private String value;
	private String defaultValue;
	private String minValue;
	private String maxValue;
	public String comment;
	private boolean changed;

	public Property(String name, String value, Type type)
	{
		this.name = name;
		this.value = value;
		this.defaultValue = value;
		this.type = type;
	}

	public String getName()
	{
		return name;
	}

	public Type getType()
	{
		return type;
	}

	public String getString()
	{
		return value;
	}

	public String getDefault()
	{
		return defaultValue;
	}

	public String getComment()
	{
		return comment;
	}

	public String getMinValue()
	{
		return minValue;
	}

	public String getMaxValue()
	{
		return maxValue;
	}

	void setRange(String defaultValue, String min, String max)
	{
		this.defaultValue = defaultValue;
		this.minValue = min;
		this.maxValue = max;
	}

	public boolean isIntValue()
	{
		try
		{
			Integer.parseInt(value.trim());
			return true;
		}
		catch (NumberFormatException e)
		{
			return false;
		}
	}

	public boolean isDoubleValue()
	{
		try
		{
			Double.parseDouble(value.trim());
			return true;
		}
		catch (NumberFormatException e)
		{
			return false;
		}
	}

	public boolean isBooleanValue()
	{
		return "true".equalsIgnoreCase(value.trim()) || "false".equalsIgnoreCase(value.trim());
	}

	public int getInt()
	{
		return isIntValue() ? Integer.parseInt(value.trim()) : Integer.parseInt(defaultValue);
	}

	public double getDouble()
	{
		return isDoubleValue() ? Double.parseDouble(value.trim()) : Double.parseDouble(defaultValue);
	}

	public boolean getBoolean()
	{
		return isBooleanValue() ? Boolean.parseBoolean(value.trim()) : Boolean.parseBoolean(defaultValue);
	}

	public void set(String v)
	{
		if (!v.equals(value))
		{
			value = v;
			changed = true;
		}
	}

	public void set(int v)
	{
		set(Integer.toString(v));
	}

	public void set(boolean v)
	{
		set(Boolean.toString(v));
	}

	public boolean hasChanged()
	{
		return changed;
	}

	void resetChangedState()
	{
		changed = false;
	}
}
