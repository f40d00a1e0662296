// Stand-in for Minecraft's ChatFormatting: the text colours a message can carry.
package net.minecraft;

public enum ChatFormatting { WHITE, GRAY, RED, GREEN, YELLOW }
