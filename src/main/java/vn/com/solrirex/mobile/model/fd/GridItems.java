/*
 * Holds a single public, mutable title string that the constructor sets.
 */
package vn.com.solrirex.mobile.model.fd;

public class GridItems {

    public GridItems(int id, String title){
        this.title=title;
    }
    public String title;
}
