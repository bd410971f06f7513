// Stand-in for Create's behaviour type: the key a block entity behaviour is found by.
package com.simibubi.create.foundation.blockEntity.behaviour;

public final class BehaviourType<T extends BlockEntityBehaviour> {
    private final String name;

    public BehaviourType(String name) {
        this.name = name;
    }

    public String getName() { return name; }
}
