// Stand-in for Minecraft's Container: numbered slots, stack merging, shift-click and field
// listeners.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public abstract class Container {
    public List<Slot> field_75151_b = new ArrayList<>();
    protected List<IContainerListener> field_75149_d = new ArrayList<>();

    protected Slot func_75146_a(Slot slot) {
        slot.slotNumber = field_75151_b.size();
        field_75151_b.add(slot);
        return slot;
    }

    public void addListener(IContainerListener listener) {
        field_75149_d.add(listener);
    }

    public abstract boolean func_75145_c(EntityPlayer playerIn);

    /**
     * The game sends changed slots to the client here. The stand-in's client and server share the
     * very same stacks, so there is no slot to send; fields go out in the containers' overrides.
     */
    public void func_75142_b() {
    }

    /**
     * The client's side of a field that a listener was sent.
     */
    public void func_75137_b(int id, int data) {
    }

    /**
     * As in the game, a container without shift-click rules hands back the slot's stack unmoved.
     */
    public ItemStack func_82846_b(EntityPlayer playerIn, int index) {
        return field_75151_b.get(index).func_75211_c();
    }

    /**
     * Moves the stack into slots start to end - 1 (backwards when reverse): first onto stacks of
     * the same item, then into the first empty slot. Shrinks the stack and says whether anything
     * moved.
     */
    protected boolean func_75135_a(ItemStack stack, int startIndex, int endIndex, boolean reverseDirection) {
        boolean moved = false;

        for (int step = 0; step < endIndex - startIndex && !stack.func_190926_b(); step++) {
            Slot slot = field_75151_b.get(reverseDirection ? endIndex - 1 - step : startIndex + step);
            ItemStack held = slot.func_75211_c();
            int room = stack.getMaxStackSize() - held.func_190916_E();

            if (!held.func_190926_b() && held.func_77973_b() == stack.func_77973_b() && room > 0) {
                int amount = Math.min(room, stack.func_190916_E());
                held.func_190917_f(amount);
                stack.func_190918_g(amount);
                slot.func_75218_e();
                moved = true;
            }
        }

        for (int step = 0; step < endIndex - startIndex && !stack.func_190926_b(); step++) {
            Slot slot = field_75151_b.get(reverseDirection ? endIndex - 1 - step : startIndex + step);

            if (slot.func_75211_c().func_190926_b()) {
                ItemStack placed = stack.func_77946_l();
                placed.func_190920_e(Math.min(stack.func_190916_E(), stack.getMaxStackSize()));
                stack.func_190918_g(placed.func_190916_E());
                slot.func_75215_d(placed);
                moved = true;
                break;
            }
        }

        return moved;
    }
}
