// Stand-in for Minecraft's EntityPigZombie: a zombie pigman, a mob that only dies here.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityPigZombie extends EntityLivingBase {
    public EntityPigZombie(World world) {
        super(world);
    }
}
