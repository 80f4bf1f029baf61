// Stand-in for GeckoLib software.bernie.geckolib.constant.dataticket.DataTicket.
package software.bernie.geckolib.constant.dataticket;

public record DataTicket<D>(String id, Class<? extends D> objectType) {
}
