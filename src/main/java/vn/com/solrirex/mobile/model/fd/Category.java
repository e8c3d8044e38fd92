package vn.com.solrirex.mobile.model.fd;

/**
 * A titled group of FD tenure tiles; name is the tenure code shown as the title.
 */
public class Category {

    public String name;
}
