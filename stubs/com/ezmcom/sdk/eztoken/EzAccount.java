// Stand-in for the e-token SDK's EzAccount (EZMCOM e-token SDK, proprietary, not served by the
// registry): one registered e-token. Right after registration it holds the token serial and its
// seed; once a PIN is set it holds only the serial and the OTP engine's device state, whose seed is
// encrypted under the PIN (OtpDevice.exportState).
package com.ezmcom.sdk.eztoken;

import java.io.Serializable;

public class EzAccount implements Serializable {
    private static final long serialVersionUID = 1L;

    final String serial;
    final byte[] seed;
    final byte[] state;

    EzAccount(String serial, byte[] seed, byte[] state) {
        this.serial = serial;
        this.seed = seed;
        this.state = state;
    }
}
