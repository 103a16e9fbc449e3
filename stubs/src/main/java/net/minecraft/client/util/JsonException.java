// Part of the stand-in for Minecraft/Forge (not the real game): a shader file error
package net.minecraft.client.util;

import java.io.IOException;

public class JsonException extends IOException
{
}
