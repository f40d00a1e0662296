// Stand-in for Minecraft's ParticleOptions: what a particle added to a level looks like.
package net.minecraft.core.particles;

public interface ParticleOptions { }
