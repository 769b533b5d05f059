package geocode

import callback.EmitterAction
import com.velreza.liveradar.weathermap.data.model.address.Address

/** Looks up address details through [dataSource]; the results go to an [EmitterAction]. */
class AddressResolver(@JvmField val dataSource: DataSource) {

    /** Where address details come from. */
    interface DataSource {
        fun fetchAddress(address: Address, callback: EmitterAction)
    }
}
