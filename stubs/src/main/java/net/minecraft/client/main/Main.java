// Stand-in for Minecraft's client main class: starts the game with one mod, as Forge loads it, and
// takes the single player's actions as typed lines.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.boss.EntityDragon;
import net.minecraft.entity.boss.EntityWither;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.entity.monster.EntityEndermite;
import net.minecraft.entity.monster.EntityPigZombie;
import net.minecraft.entity.monster.EntityShulker;
import net.minecraft.entity.monster.EntitySilverfish;
import net.minecraft.entity.monster.EntityVex;
import net.minecraft.entity.passive.EntityBat;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemTool;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityFurnace;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.oredict.OreDictionary;

public class Main {
    private final PrintStream out;
    private final Minecraft mc = Minecraft.getMinecraft();
    private String modId = "minecraft";
    public World world = new World();
    public final EntityPlayer player = new EntityPlayer(world);

    public Main(PrintStream out) {
        this.out = out;
    }

    /**
     * Starts the host with the mod class named first, then reads actions until "quit" or the end
     * of input.
     */
    public static void main(String[] args) throws Exception {
        Main game = new Main(System.out);
        // The game's main takes launcher options; here args[0] must name a class carrying the Mod
        // annotation, or reading its modid fails.
        game.start(Class.forName(args[0]));

        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        while ((line = in.readLine()) != null && !line.trim().equals("quit")) {
            game.run(line);
        }
    }

    /**
     * Loads the mod, then prints what it registered.
     */
    public void start(Class<?> modClass) throws Exception {
        Loader.instance().loadMod(modClass);
        Mod mod = modClass.getAnnotation(Mod.class);
        modId = mod.modid();
        out.println("mod " + mod.modid() + " (" + mod.name() + " " + mod.version() + ")");

        for (Block block : ForgeRegistries.BLOCKS.getValues()) {
            out.println("block " + block.getRegistryName() + " key " + block.getUnlocalizedName() + ".name \""
                    + translate(block.getUnlocalizedName() + ".name") + "\" item form " + Item.func_150898_a(block).getRegistryName());
        }
        for (Item item : ForgeRegistries.ITEMS.getValues()) {
            out.println("item " + item.getRegistryName() + " key " + item.getUnlocalizedName() + ".name \""
                    + translate(item.getUnlocalizedName() + ".name") + "\" " + item.getClass().getSimpleName()
                    + (item instanceof ItemTool ? " efficiency " + ((ItemTool) item).getEfficiency() : ""));
        }
        for (Map.Entry<ResourceLocation, Class<? extends TileEntity>> tile : TileEntity.getRegistry().entrySet()) {
            out.println("tile " + tile.getKey() + " " + tile.getValue().getSimpleName());
        }
        for (Map.Entry<Item, ItemStack> recipe : FurnaceRecipes.func_77602_a().getSmeltingList().entrySet()) {
            out.println("smelting " + recipe.getKey().getRegistryName() + " -> " + recipe.getValue() + " ("
                    + FurnaceRecipes.func_77602_a().getSmeltingExperience(new ItemStack(recipe.getKey())) + " xp)");
        }
        for (Map.Entry<String, List<ItemStack>> ore : OreDictionary.getOres().entrySet()) {
            out.println("ore " + ore.getKey() + " " + ore.getValue());
        }
        for (Map.Entry<Item, ?> model : ModelLoader.getItemModels().entrySet()) {
            out.println("model " + model.getKey().getRegistryName() + " " + model.getValue());
        }
        for (CreativeTabs tab : tabsOf(ForgeRegistries.ITEMS.getValues())) {
            out.println("tab " + tab.getTranslationKey() + " \"" + translate(tab.getTranslationKey()) + "\" icon "
                    + tab.func_78016_d() + " lists " + tab.displayAllRelevantItems());
        }
        File[] configs = Loader.instance().getConfigDir().listFiles();
        for (File config : configs == null ? new File[0] : configs) {
            out.println("config " + config.getPath());
        }
    }

    private static List<CreativeTabs> tabsOf(Iterable<Item> items) {
        List<CreativeTabs> tabs = new ArrayList<>();
        for (Item item : items) {
            if (item.getCreativeTab() != null && !tabs.contains(item.getCreativeTab())) {
                tabs.add(item.getCreativeTab());
            }
        }
        return tabs;
    }

    private static String translate(String key) {
        return new TextComponentTranslation(key).func_150260_c();
    }

    /**
     * One typed action; a wrong one gets a one-line error.
     */
    public void run(String line) {
        String[] words = line.trim().split("\\s+");
        if (words[0].isEmpty()) {
            return;
        }
        try {
            switch (words[0]) {
                case "setblock":
                    setBlock(pos(words, 1), block(words[4]), words.length > 5 ? EnumFacing.valueOf(words[5].toUpperCase()) : EnumFacing.NORTH);
                    out.println("placed " + world.func_180495_p(pos(words, 1)));
                    break;
                case "use":
                    use(pos(words, 1));
                    printScreen();
                    break;
                case "give":
                    ItemStack left = give(item(words[1]), words.length > 2 ? Integer.parseInt(words[2]) : 1);
                    out.println(left.func_190926_b() ? "given" : "no room for " + left);
                    break;
                case "inv":
                    for (int i = 0; i < player.field_71071_by.getSizeInventory(); i++) {
                        if (!player.field_71071_by.getStackInSlot(i).func_190926_b()) {
                            out.println("inventory " + i + ": " + player.field_71071_by.getStackInSlot(i));
                        }
                    }
                    break;
                case "shift":
                    shift(Integer.parseInt(words[1]));
                    printSlots();
                    break;
                case "click":
                    click(Integer.parseInt(words[1]));
                    printScreen();
                    break;
                case "tick":
                    tick(words.length > 1 ? Integer.parseInt(words[1]) : 1);
                    out.println("ticked" + (player.openContainer == null && mc.currentScreen == null ? "" : ", screen open"));
                    break;
                case "show":
                    show(pos(words, 1));
                    break;
                case "look":
                    RayTraceResult hit = look(new Vec3d(Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3])),
                            new Vec3d(Double.parseDouble(words[4]), Double.parseDouble(words[5]), Double.parseDouble(words[6])));
                    out.println(hit == null ? "miss" : "hit " + world.func_180495_p(hit.getBlockPos()) + " at " + hit.getBlockPos()
                            + " side " + hit.field_178784_b + " point " + hit.field_72307_f);
                    break;
                case "break":
                    printSpawned(breakBlock(pos(words, 1)));
                    break;
                case "kill":
                    printSpawned(kill(words[1], words.length > 2 ? words[2] : "player"));
                    break;
                case "smelt":
                    ItemStack input = new ItemStack(item(words[1]));
                    ItemStack result = FurnaceRecipes.func_77602_a().func_151395_a(input);
                    out.println(result.func_190926_b() ? input + " does not smelt"
                            : input + " smelts into " + result + " for " + FurnaceRecipes.func_77602_a().getSmeltingExperience(input) + " xp");
                    break;
                case "burn":
                    out.println(item(words[1]).getRegistryName() + " burns " + TileEntityFurnace.func_145952_a(new ItemStack(item(words[1]))) + " ticks");
                    break;
                case "reload":
                    int changed = world.getDirtyPositions().size();
                    reload();
                    out.println("reloaded " + world.getBlockStates().size() + " blocks and " + world.getTileEntities().size()
                            + " tiles, " + changed + " of them changed since the last save");
                    break;
                default:
                    throw new IllegalArgumentException("unknown command " + words[0]);
            }
        } catch (Exception e) {
            out.println("error: " + (e.getMessage() == null ? e : e.getMessage()));
        }
    }

    private static BlockPos pos(String[] words, int first) {
        return new BlockPos(Integer.parseInt(words[first]), Integer.parseInt(words[first + 1]), Integer.parseInt(words[first + 2]));
    }

    // A registered name, the loaded mod's first, then the game's.
    private <V> V find(Iterable<V> values, String name, Function<V, ResourceLocation> nameOf) {
        List<ResourceLocation> names = new ArrayList<>();
        names.add(new ResourceLocation(name.contains(":") ? name : modId + ":" + name));
        names.add(new ResourceLocation(name));
        for (ResourceLocation wanted : names) {
            for (V value : values) {
                if (wanted.equals(nameOf.apply(value))) {
                    return value;
                }
            }
        }
        throw new IllegalArgumentException("unknown name " + name);
    }

    public Block block(String name) {
        return find(ForgeRegistries.BLOCKS.getValues(), name, Block::getRegistryName);
    }

    public Item item(String name) {
        return find(ForgeRegistries.ITEMS.getValues(), name, Item::getRegistryName);
    }

    /**
     * Places a block as the player does, looking toward the given side.
     */
    public void setBlock(BlockPos pos, Block block, EnumFacing facing) {
        if (facing.func_176740_k() == EnumFacing.Axis.Y) {
            throw new IllegalArgumentException("a player looks toward a horizontal side, not " + facing);
        }
        player.setPosition(pos.func_177958_n() + 0.5, pos.func_177956_o() + 1, pos.func_177952_p() + 0.5);
        player.setHorizontalFacing(facing);
        // The game asks the block for its placement state through getStateForPlacement and checks
        // canPlaceBlockAt first; here the block always gets its default state, with no check.
        IBlockState state = block.func_176223_P();
        world.func_175656_a(pos, state);
        block.func_180633_a(world, pos, state, player, new ItemStack(Item.func_150898_a(block)));
    }

    /**
     * Right-clicks a block while standing on it, with no screen open.
     */
    public boolean use(BlockPos pos) {
        player.closeScreen();
        player.setPosition(pos.func_177958_n() + 0.5, pos.func_177956_o() + 1, pos.func_177952_p() + 0.5);
        IBlockState state = world.func_180495_p(pos);
        // Always the top face, hit at its centre with the main hand; the game passes the face and
        // point the player is actually looking at.
        return state.getBlock().func_180639_a(world, pos, state, player, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1.0F, 0.5F);
    }

    public ItemStack give(Item item, int count) {
        ItemStack stack = new ItemStack(item, count);
        player.field_71071_by.addItemStackToInventory(stack);
        return stack;
    }

    /**
     * Shift-clicks a slot of the open container, again while the same item comes back, as the
     * game does.
     */
    public void shift(int slotNumber) {
        Container container = openContainer();
        ItemStack moved;
        // The game's shift-click loop compares items with ItemStack.areItemsEqual, which also
        // weighs metadata; this loop matches on the item alone.
        do {
            moved = container.func_82846_b(player, slotNumber);
        } while (!moved.func_190926_b() && container.field_75151_b.get(slotNumber).func_75211_c().func_77973_b() == moved.func_77973_b());
    }

    public void click(int buttonId) throws IOException {
        if (mc.currentScreen == null) {
            throw new IllegalStateException("no open screen");
        }
        mc.currentScreen.pressButton(buttonId);
        mc.draw();
    }

    /**
     * World ticks, each followed by the open container: closed when the player may no longer use
     * it, else it sends its changes.
     */
    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            world.tick();
            // In the game openContainer is never null, because it falls back to the player's own
            // inventory container.
            if (player.openContainer != null && !player.openContainer.func_75145_c(player)) {
                player.closeScreen();
            } else if (player.openContainer != null) {
                player.openContainer.func_75142_b();
            }
        }
    }

    private void show(BlockPos pos) {
        IBlockState state = world.func_180495_p(pos);
        Block block = state.getBlock();
        if (block == Blocks.AIR) {
            out.println("air");
            return;
        }
        List<AxisAlignedBB> collisions = new ArrayList<>();
        block.func_185477_a(state, world, pos, new AxisAlignedBB(pos), collisions, null, false);
        out.println(block);
        out.println("state " + state + ", actual " + state.func_185899_b(world, pos) + ", meta " + block.func_176201_c(state));
        out.println("bounding " + block.func_185496_a(state, world, pos) + ", selected " + block.func_180640_a(state, world, pos));
        out.println("collision " + collisions.size() + " " + collisions);
        out.println("light " + block.getLightValue(state, world, pos) + ", opacity " + block.getLightOpacity(state, world, pos));
        TileEntity tile = world.func_175625_s(pos);
        out.println(tile == null ? "no tile" : "tile " + tile.func_189515_b(new NBTTagCompound()));
    }

    /**
     * The nearest block that the segment from start to end hits, as each block traces it.
     */
    @Nullable
    public RayTraceResult look(Vec3d start, Vec3d end) {
        RayTraceResult nearest = null;
        // The game walks the blocks along the segment, stops at the first one it hits and skips
        // any block whose canCollideCheck fails; here every stored block is traced and the nearest
        // hit point wins.
        for (Map.Entry<BlockPos, IBlockState> entry : world.getBlockStates().entrySet()) {
            RayTraceResult hit = entry.getValue().getBlock().func_180636_a(entry.getValue(), world, entry.getKey(), start, end);
            if (hit != null && (nearest == null || hit.field_72307_f.func_72436_e(start) < nearest.field_72307_f.func_72436_e(start))) {
                nearest = hit;
            }
        }
        return nearest;
    }

    /**
     * Breaks a block: the block's own break, then its removal. Gives what spawned.
     */
    public List<Entity> breakBlock(BlockPos pos) {
        int before = world.getLoadedEntityList().size();
        IBlockState state = world.func_180495_p(pos);
        if (state.getBlock() == Blocks.AIR) {
            throw new IllegalArgumentException("no block at " + pos);
        }
        // Only breakBlock runs; the game also calls onBlockHarvested before removal and
        // harvestBlock after it, which drops the block's items, so only entities that breakBlock
        // spawns itself are counted.
        state.getBlock().func_180663_b(world, pos, state);
        world.func_175656_a(pos, Blocks.AIR.func_176223_P());
        return new ArrayList<>(world.getLoadedEntityList().subList(before, world.getLoadedEntityList().size()));
    }

    /**
     * A mob of that kind dies of that damage type where the player stands. Gives what spawned.
     */
    public List<Entity> kill(String mob, String damageType) {
        Map<String, EntityLivingBase> mobs = new LinkedHashMap<>();
        mobs.put("dragon", new EntityDragon(world));
        mobs.put("wither", new EntityWither(world));
        mobs.put("enderman", new EntityEnderman(world));
        mobs.put("bat", new EntityBat(world));
        mobs.put("zombie_pigman", new EntityPigZombie(world));
        mobs.put("endermite", new EntityEndermite(world));
        mobs.put("vex", new EntityVex(world));
        mobs.put("shulker", new EntityShulker(world));
        mobs.put("silverfish", new EntitySilverfish(world));
        EntityLivingBase living = mobs.get(mob);
        if (living == null) {
            throw new IllegalArgumentException("unknown mob " + mob + ", one of " + mobs.keySet());
        }

        living.setPosition(player.posX, player.posY, player.posZ);
        int before = world.getLoadedEntityList().size();
        // Only the Forge event is posted, with none of the mob's own loot and no death logic; in
        // the game the drops list is filled first and spawned after the event, so here only
        // entities a handler spawns directly are counted.
        MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(living, new DamageSource(damageType)));
        return new ArrayList<>(world.getLoadedEntityList().subList(before, world.getLoadedEntityList().size()));
    }

    /**
     * Writes every block (name and meta) and tile (NBT) away and reads them into a fresh world, as
     * a saved world loads.
     */
    public void reload() throws ReflectiveOperationException {
        Map<BlockPos, String> names = new LinkedHashMap<>();
        Map<BlockPos, Integer> metas = new LinkedHashMap<>();
        List<NBTTagCompound> tiles = new ArrayList<>();
        for (Map.Entry<BlockPos, IBlockState> entry : world.getBlockStates().entrySet()) {
            names.put(entry.getKey(), entry.getValue().getBlock().getRegistryName().toString());
            metas.put(entry.getKey(), entry.getValue().getBlock().func_176201_c(entry.getValue()));
        }
        for (TileEntity tile : world.getTileEntities().values()) {
            tiles.add(tile.func_189515_b(new NBTTagCompound()).copy());
        }

        player.closeScreen();
        world = new World();
        player.world = world;
        for (Map.Entry<BlockPos, String> entry : names.entrySet()) {
            world.loadBlockState(entry.getKey(), block(entry.getValue()).func_176203_a(metas.get(entry.getKey())));
        }
        for (NBTTagCompound tile : tiles) {
            TileEntity tileEntity = TileEntity.create(world, tile);
            world.func_175690_a(tileEntity.getPos(), tileEntity);
        }
    }

    private Container openContainer() {
        if (player.openContainer == null) {
            throw new IllegalStateException("no open screen");
        }
        return player.openContainer;
    }

    private void printScreen() {
        GuiScreen screen = mc.currentScreen;
        if (screen == null) {
            out.println("no screen opened");
            return;
        }
        printSlots();
        out.println("screen " + screen.getClass().getSimpleName());
        for (String drawn : mc.drawn) {
            out.println("  " + drawn);
        }
    }

    // The machine's slots, and the player's that hold something.
    private void printSlots() {
        Container container = openContainer();
        out.println("container " + container.getClass().getSimpleName() + " with " + container.field_75151_b.size() + " slots");
        for (Slot slot : container.field_75151_b) {
            if (slot.inventory == null || slot.func_75216_d()) {
                out.println("  slot " + slot.slotNumber + " at " + slot.xPos + " " + slot.yPos + ": " + slot.func_75211_c());
            }
        }
    }

    private void printSpawned(List<Entity> spawned) {
        out.println("spawned " + spawned.size() + (spawned.isEmpty() ? "" : ": " + spawned));
    }
}
