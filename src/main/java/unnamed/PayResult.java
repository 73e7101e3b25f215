package unnamed;

/**
 * Answer of find_order: the order and whether it has been paid (1) or not (0).
 */
public class PayResult {
    private String order_no;
    private int pay_status;
}
