// The OTP engine's BigNumber (also serves
// com.zalrefen.sdk.otp.core.crypto.primitives.bignum.BigNumber): java.math.BigInteger under the
// engine's name, with subtract/divide returning BigNumber.
package com.b.a.otp.token.compat.jdk.math;

import java.math.BigInteger;

public class BigNumber extends BigInteger {
    public BigNumber(String value) {
        super(value);
    }

    public BigNumber(String value, int radix) {
        super(value, radix);
    }

    @Override
    public BigNumber subtract(BigInteger other) {
        return new BigNumber(super.subtract(other).toString());
    }

    @Override
    public BigNumber divide(BigInteger other) {
        return new BigNumber(super.divide(other).toString());
    }
}
