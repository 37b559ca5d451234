package unnamed;

import java.util.Random;

/**
 * Adds the given number of randomly sized and placed FractalTree children to a NodeGroup.
 */
public final class RandomBlobs extends NodeGroup{

    public RandomBlobs(float x, float y, int count){
        Random random = new Random();
        for(int i = 0; i < count; i++){
            // Size 4 to 12, one integer parameter 3 to 6 and another 3 to 4.
            FractalTree t = new FractalTree(random, (4 + (random.nextFloat() * 8)), 3 + random.nextInt(4), 3 + random.nextInt(2));
            t.setPosition(random.nextFloat() * x - x / 2, 0, random.nextFloat() * y - y / 2);
            add(t);
        }
    }
}
