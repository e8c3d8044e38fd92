package vn.com.solrirex.mobile.model;

/**
 * One entry of the transfer menu: its icon resource and its label.
 */
public class TransferMenuData {

    private int imageId;
    private String txt;

    public TransferMenuData(int imageId, String txt) {
        this.imageId = imageId;
        this.txt = txt;
    }

    public int getImageId() {
        return imageId;
    }

    public String getTxt() {
        return txt;
    }
}
