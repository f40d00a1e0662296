// Stand-in for Minecraft's DustParticleOptions: a coloured dust particle of some size.
package net.minecraft.core.particles;

import org.joml.*;

public class DustParticleOptions implements ParticleOptions {
    private final Vector3f color;
    private final float scale;

    public DustParticleOptions(Vector3f color, float scale) { this.color = new Vector3f(color); this.scale = scale; }
    public Vector3f getColor() { return color; }
    public float getScale() { return scale; }
}
