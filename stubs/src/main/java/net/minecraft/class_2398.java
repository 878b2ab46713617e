// Stand-in for the game's ParticleTypes.
package net.minecraft;

/**
 * Each type here is a bare named record that is never registered, unlike the game's particle
 * types.
 */
public final class class_2398 {
    public static final ParticleType field_11205 = new ParticleType("field_11205");
    public static final ParticleType field_11207 = new ParticleType("field_11207");
    public static final ParticleType field_11209 = new ParticleType("field_11209");
    public static final ParticleType field_11236 = new ParticleType("field_11236");
    public static final ParticleType field_11237 = new ParticleType("field_11237");
    public static final ParticleType field_11240 = new ParticleType("field_11240");
    public static final ParticleType field_17430 = new ParticleType("field_17430");

    public record ParticleType(String name) {
    }
}
