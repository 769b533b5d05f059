// Stands in for Glide's RequestOptions (renamed f4.d_2).
package f4;

public class d_2 extends a_2 {
}
