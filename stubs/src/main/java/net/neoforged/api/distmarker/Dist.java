// Stand-in for NeoForge's Dist: which side a boot runs as.
package net.neoforged.api.distmarker;

public enum Dist { CLIENT, DEDICATED_SERVER }
