/*
 * Holds one fuel-up record as an immutable value: mileage, displayed and paid unit prices and
 * amounts, discount, two Int flags, fuel grade and station name. Every field defaults to zero or
 * an empty string, so a bean can be built with any subset of fields.
 */
package app.core

data class OilConBean(
    val recordId: Int = 0, // 记录ID
    val recordTime: String = "",       // 记录时间
    val totalMileage: Double = 0.0,    // 总里程
    val showUnitPrice: Double = 0.0,  // 显示单价
    val fuelQuantity: Double = 0.0,   // 加油量
    val showAmount: Double = 0.0,     // 应付金额
    val factUnitPrice: Double = 0.0,  // 实付单价
    val discountAmount: Double = 0.0, // 优惠金额
    val factAmount: Double = 0.0,     // 实付金额
    val isItFull: Int = 0,         // 是否加满
    val isCautionLight: Int = 0,   // 是否亮起警示灯
    val roz: String = "",              // 油标号
    val gasStation: String = ""        // 加油站名称
){
    /**
     * Replaces the generated data-class text, labelling fields with snake_case keys and the record
     * id as plain id.
     */
    override fun toString(): String {
        return "OilConBean(id=$recordId, time=$recordTime, total_mileage=$totalMileage, " +
                "show_unit_price=$showUnitPrice, fuel_quantity=$fuelQuantity, " +
                "show_amount=$showAmount, fact_unit_price=$factUnitPrice, " +
                "discount_amount=$discountAmount, fact_amount=$factAmount, " +
                "is_it_full=$isItFull, is_caution_light=$isCautionLight, roz=$roz, " +
                "gas_station=$gasStation)"
    }
}
