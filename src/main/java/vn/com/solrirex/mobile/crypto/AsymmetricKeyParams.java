package vn.com.solrirex.mobile.crypto;

import vn.com.solrirex.mobile.crypto.CipherParameters;

/**
 * Base for asymmetric key parameters. The private flag is set only in the constructor and never
 * changes afterwards.
 */
public class AsymmetricKeyParams
    implements CipherParameters
{
    private boolean privateFlag;

    public AsymmetricKeyParams(
        boolean privateFlag)
    {
        this.privateFlag = privateFlag;
    }

    /**
     * return whether or not this key is private.
     * @return true if this key private, false otherwise.
     */
    public boolean isPrivate()
    {
        return privateFlag;
    }
}
