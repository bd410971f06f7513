/*
 * Exposes a Create SmartFluidTank held by whatever object implements it.
 */
package dev.zennonor.configurableliquidfuel.fluid;

import com.simibubi.create.foundation.fluid.SmartFluidTank;

public interface BurnerFluidAccess {
    SmartFluidTank configurableLiquidFuel$getTank();
}
