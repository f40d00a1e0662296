// Stand-in for NeoForge's ViewportEvent: ComputeFogColor lets listeners tint the fog.
package net.neoforged.neoforge.client.event;

public abstract class ViewportEvent extends net.neoforged.bus.api.Event {
    public static class ComputeFogColor extends ViewportEvent {
        private float red, green, blue;

        /**
         * Takes only the colour, unlike NeoForge's, whose event also carries camera and partial
         * tick.
         */
        public ComputeFogColor(float red, float green, float blue) { this.red = red; this.green = green; this.blue = blue; }
        public float getRed() { return red; }
        public float getGreen() { return green; }
        public float getBlue() { return blue; }
        public void setRed(float red) { this.red = red; }
        public void setGreen(float green) { this.green = green; }
        public void setBlue(float blue) { this.blue = blue; }
    }
}
