/*
 * Package fragment for built-in declarations that leaves all loading to PackageFragmentBase and
 * adds only the BuiltinsFragment marker type and a readable toString.
 */
package app.builtins;

import descriptors.ModuleRef;

import deserialization.PackageFragmentBase;

import fragments.BuiltinsFragment;

import lookup.DescriptorLookup;

import metadata.MetadataVersion;

import naming.QualifiedName;

import proto.PackageProto;

import storage.StorageProvider;

public final class BuiltinsPackageFragment extends PackageFragmentBase implements BuiltinsFragment {

    public BuiltinsPackageFragment(QualifiedName fqName, StorageProvider storageManager, ModuleRef module, PackageProto proto, MetadataVersion version) {
        super(fqName, storageManager, module, proto, version);
    }

    @Override
    public String toString() {
        // Names the fragment by its qualified name and by the module that
        // DescriptorLookup.moduleOf returns for it.
        return "builtins package fragment for " + this.fqName + " from " + DescriptorLookup.moduleOf(this);
    }
}
