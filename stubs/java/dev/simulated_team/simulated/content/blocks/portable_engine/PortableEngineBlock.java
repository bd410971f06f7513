// Stand-in for the Simulated mod's portable engine block.
package dev.simulated_team.simulated.content.blocks.portable_engine;

import com.simibubi.create.foundation.block.IBE;

import dev.simulated_team.simulated.Simulated;

import net.minecraft.class_2248;
import net.minecraft.class_2591;
import net.minecraft.class_4970;

public class PortableEngineBlock extends class_2248 implements IBE<PortableEngineBlockEntity> {
    public PortableEngineBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public Class<PortableEngineBlockEntity> getBlockEntityClass() { return PortableEngineBlockEntity.class; }

    @Override
    public class_2591<? extends PortableEngineBlockEntity> getBlockEntityType() { return Simulated.PORTABLE_ENGINE_TYPE; }
}
