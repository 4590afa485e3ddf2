// Stand-in for Minecraft's DamageSource: the type of a death's cause, "player" when a player kills.
package net.minecraft.util;

public class DamageSource {
    private final String damageType;

    public DamageSource(String damageType) {
        this.damageType = damageType;
    }

    public String func_76355_l() {
        return damageType;
    }
}
